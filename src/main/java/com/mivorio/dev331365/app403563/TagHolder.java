/*
 * Creates one SyntheticTag when the class initialises and shares it through a static final field.
 */
package com.mivorio.dev331365.app403563;

/**
 * Holds the shared SyntheticTag instance.
 */
final class TagHolder {
	public static final SyntheticTag instance = new SyntheticTag();
}
