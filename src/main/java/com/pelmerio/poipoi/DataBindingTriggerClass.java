/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelmerio.poipoi;

public class DataBindingTriggerClass {
}
