/*
 * Declares an empty class that has no state or members.
 */
package com.sollano.at100hd.util

class Randomizer
