/*
 * Empty final class with no fields, no methods and no behaviour.
 */
package com.bralevex.action.entrance.activity;

public final class ActivityPlaceholderHolder {
}
