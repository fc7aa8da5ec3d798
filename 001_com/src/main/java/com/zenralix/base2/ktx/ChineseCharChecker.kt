/*
 * Classifies one UTF-16 Char by its Unicode block, checking it against a fixed set of six blocks.
 */
package com.zenralix.base2.ktx

// True for CJK ideographs and CJK, general or full-width punctuation.
private object ChineseCharChecker : (Char?) -> Boolean {
    override fun invoke(character: Char?): Boolean {
        if (character == null) return false

        // A Char holds one UTF-16 unit, so ideographs outside the Basic Multilingual Plane arrive
        // as surrogates and never match.
        val block = Character.UnicodeBlock.of(character)
        return (block === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block === Character.UnicodeBlock.GENERAL_PUNCTUATION
                || block === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS)
    }

}
