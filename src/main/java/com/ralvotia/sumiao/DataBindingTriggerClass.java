/*
 * Empty public class in the app package, with no members or behavior.
 */
package com.ralvotia.sumiao;

public class DataBindingTriggerClass {
}
