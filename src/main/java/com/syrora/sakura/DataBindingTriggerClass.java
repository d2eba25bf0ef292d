/*
 * Empty class with no members, state or behavior.
 */
package com.syrora.sakura;

public class DataBindingTriggerClass {
}
