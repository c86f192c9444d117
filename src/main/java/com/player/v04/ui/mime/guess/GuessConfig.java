/*
 * Declares an empty public class in the guess package; it has no members.
 */
package com.player.v04.ui.mime.guess;

public class GuessConfig {
}
