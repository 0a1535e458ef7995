package com.midadex.artificers;

/**
 * A value with the sign its modifiers are applied with.
 */
public record Signed<T>(T value, Sign sign) {
}
