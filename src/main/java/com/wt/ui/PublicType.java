package com.wt.ui;

/**
 * Marker for the UI component classes.
 */
public interface PublicType {
}
