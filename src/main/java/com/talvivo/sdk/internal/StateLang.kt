/*
 * Holds the states of the language screen: the State values, a StateLang that pairs a state with a
 * language code, and LangData describing a language the user can pick.
 */
package com.talvivo.sdk.internal

import java.util.Locale

/** State of a row of the language list, and of the language screen. */
enum class State {
    EMPTY, LOAD, CHECK, FIRST_LOAD, ERROR
}

/** A state of the language screen with the language code it concerns. */
class StateLang(val state: State, val lng: String?)

/** A language the user can pick: flag drawable, label, locale and the row's state. */
class LangData(val flag: Int, val lang: String, val local: Locale) {
    var set: State = State.EMPTY
}
