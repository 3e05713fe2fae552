/*
 * Declares a final class with no members, holding no state.
 */
package com.mivorio.dev331365.app403563;

public final class EmptyHolder {
}
