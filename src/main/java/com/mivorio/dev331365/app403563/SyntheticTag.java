/*
 * Declares an empty marker class whose package-private constructor limits creation to this
 * package.
 */
package com.mivorio.dev331365.app403563;

/**
 * Marker object; the shared instance is TagHolder.instance.
 */
public final class SyntheticTag {
	SyntheticTag() {
	}
}
