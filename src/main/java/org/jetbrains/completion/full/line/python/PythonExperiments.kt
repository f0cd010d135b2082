/*
 * Lists Python full-line completion experiments, each entry pairing a numeric id with two
 * overrides that run as extensions on their receivers. modelSettingsSetup writes the native bundle
 * version and FIM options onto a ModelSettings, and languageSettingsSetup writes filter-model
 * state and multiline options onto a FullLineLanguageSettings. Entries differ only in those
 * assignments, so comparing two variants means comparing their bodies. No entry passes
 * fullLineEnabled, so all keep true, and all share the Python target language id declared after
 * the entries.
 */
package org.jetbrains.completion.full.line.python

import com.intellij.ml.inline.completion.impl.kit.MultilinePolicyType
import com.intellij.ml.inline.completion.impl.relevance.FilterModelState
import org.jetbrains.completion.full.line.experiments.FullLineExperiment
import org.jetbrains.completion.full.line.language.ModelSettings
import org.jetbrains.completion.full.line.language.supporters.FormatterType
import org.jetbrains.completion.full.line.language.supporters.FullLineLanguageSettings
import org.jetbrains.completion.full.line.language.supporters.MultilinePostProcessorType

/**
 * Ids are not contiguous but are distinct across all twelve entries (26 to 161); a new entry needs
 * an id none of these use.
 */
enum class PythonExperiments(
    override val id: Int,
    override val fullLineEnabled: Boolean = true,
) : FullLineExperiment {
    /**
     * FIM baseline on the 0.1.195 bundle with the filter model set to Silent.
     */
    FullLinePythonFim(26) {
        override fun ModelSettings.modelSettingsSetup() {
            nativeLLaMAVersion = "0.1.195-native-llama-bundle"
            fimModel = true
        }

        override fun FullLineLanguageSettings.languageSettingsSetup() {
            filterModelState = FilterModelState.Silent
        }
    },
    /**
     * Model setup matches FullLinePythonFim (26) exactly; only the filter state changes to
     * UseDefault, so the pair 26/32 differs in the filter model alone.
     */
    FullLinePythonLlamaFilterModelFim(32) {
        override fun ModelSettings.modelSettingsSetup() {
            nativeLLaMAVersion = "0.1.195-native-llama-bundle"
            fimModel = true
        }

        override fun FullLineLanguageSettings.languageSettingsSetup() {
            filterModelState = FilterModelState.UseDefault
        }
    },
    /**
     * Non-FIM multiline baseline on the 0.1.194 bundle; the multiline entries below copy its four
     * language assignments and change one setting each.
     */
    FullLinePythonMultiline(53) { // eap
        override fun ModelSettings.modelSettingsSetup() {
            nativeLLaMAVersion = "0.1.194-native-llama-bundle"
        }

        // These four assignments recur unchanged in every SUITABLE multiline entry; changing one
        // here does not change the others.
        override fun FullLineLanguageSettings.languageSettingsSetup() {
            filterModelState = FilterModelState.Silent
            multilinePolicy = MultilinePolicyType.SUITABLE
            formatterType = FormatterType.Indents
            multilinePostProcessorType = MultilinePostProcessorType.Empty
        }
    },
    /**
     * The only entry on the 0.1.197 bundle; it sets no FIM or iteration fields, so those keep
     * whatever values the ModelSettings receiver already holds.
     */
    FullLinePython400M(55) {
        override fun ModelSettings.modelSettingsSetup() {
            nativeLLaMAVersion = "0.1.197-native-llama-bundle"
        }

        override fun FullLineLanguageSettings.languageSettingsSetup() {
            filterModelState = FilterModelState.Silent
        }
    },
    /**
     * Same as FullLinePythonMultiline (53) except for numIterations, so 53 against 72 isolates the
     * iteration count.
     */
    FullLinePythonMultilineNumIterations30(72) {
        override fun ModelSettings.modelSettingsSetup() {
            nativeLLaMAVersion = "0.1.194-native-llama-bundle"
            numIterations = 30
        }

        override fun FullLineLanguageSettings.languageSettingsSetup() {
            filterModelState = FilterModelState.Silent
            multilinePolicy = MultilinePolicyType.SUITABLE
            formatterType = FormatterType.Indents
            multilinePostProcessorType = MultilinePostProcessorType.Empty
        }
    },
    /**
     * Combines FIM on the 0.1.198 bundle with nLinesToSkip of 5 and the standard multiline
     * language settings.
     */
    FullLinePythonMultilineFimSkipLines5(73) {
        override fun ModelSettings.modelSettingsSetup() {
            nativeLLaMAVersion = "0.1.198-native-llama-bundle"
            fimModel = true
            // Written through the nested fimSettings object, so it only takes effect together with
            // fimModel set on the line above.
            fimSettings.nLinesToSkip = 5
        }

        override fun FullLineLanguageSettings.languageSettingsSetup() {
            filterModelState = FilterModelState.Silent

            multilinePolicy = MultilinePolicyType.SUITABLE
            formatterType = FormatterType.Indents
            multilinePostProcessorType = MultilinePostProcessorType.Empty
        }
    },
    /**
     * The multiline filter-model trio shares one bundle and differs only in filter state and
     * policy: UseDefault here, UseVersion2 in 88, Silent with ENFORCED policy in 97.
     */
    FullLinePythonMultilineFilterModel(82) {
        override fun ModelSettings.modelSettingsSetup() {
            nativeLLaMAVersion = "0.1.194-native-llama-bundle"
        }

        override fun FullLineLanguageSettings.languageSettingsSetup() {
            filterModelState = FilterModelState.UseDefault
            multilinePolicy = MultilinePolicyType.SUITABLE
            formatterType = FormatterType.Indents
            multilinePostProcessorType = MultilinePostProcessorType.Empty
        }
    },
    FullLinePythonMultilineFilterModelV2(88) {
        override fun ModelSettings.modelSettingsSetup() {
            nativeLLaMAVersion = "0.1.194-native-llama-bundle"
        }

        override fun FullLineLanguageSettings.languageSettingsSetup() {
            filterModelState = FilterModelState.UseVersion2
            multilinePolicy = MultilinePolicyType.SUITABLE
            formatterType = FormatterType.Indents
            multilinePostProcessorType = MultilinePostProcessorType.Empty
        }
    },
    /**
     * The only entry using ENFORCED instead of SUITABLE.
     */
    FullLinePythonMultilineEnforced(97) {
        override fun ModelSettings.modelSettingsSetup() {
            nativeLLaMAVersion = "0.1.194-native-llama-bundle"
        }

        override fun FullLineLanguageSettings.languageSettingsSetup() {
            filterModelState = FilterModelState.Silent
            multilinePolicy = MultilinePolicyType.ENFORCED
            formatterType = FormatterType.Indents
            multilinePostProcessorType = MultilinePostProcessorType.Empty
        }
    },
    /**
     * Same as FullLinePythonMultilineFimSkipLines5 (73) without the nLinesToSkip assignment; it is
     * one of the two groups the eap block offers.
     */
    FullLinePythonMultilineFim(112) { // eap
        override fun ModelSettings.modelSettingsSetup() {
            nativeLLaMAVersion = "0.1.198-native-llama-bundle"
            fimModel = true
        }

        override fun FullLineLanguageSettings.languageSettingsSetup() {
            filterModelState = FilterModelState.Silent
            multilinePolicy = MultilinePolicyType.SUITABLE
            formatterType = FormatterType.Indents
            multilinePostProcessorType = MultilinePostProcessorType.Empty
        }
    },
    /**
     * Single-line FIM with five skipped lines; it sets no multiline options, unlike 73, which
     * shares its model setup.
     */
    FullLinePythonFimSkipLines5FilterModel(160) {
        override fun ModelSettings.modelSettingsSetup() {
            nativeLLaMAVersion = "0.1.198-native-llama-bundle"
            fimModel = true
            fimSettings.nLinesToSkip = 5
        }

        override fun FullLineLanguageSettings.languageSettingsSetup() {
            filterModelState = FilterModelState.UseDefault
        }
    },
    /**
     * Identical model setup to 160; only the filter state moves to UseVersion2. It is the variant
     * the release block pairs with the common control group.
     */
    FullLinePythonFimSkipLines5FilterModelV2(161) { // release
        override fun ModelSettings.modelSettingsSetup() {
            nativeLLaMAVersion = "0.1.198-native-llama-bundle"
            fimModel = true
            fimSettings.nLinesToSkip = 5
        }

        override fun FullLineLanguageSettings.languageSettingsSetup() {
            filterModelState = FilterModelState.UseVersion2
        }
    };

    /**
     * Declared once in the enum body, so every entry reports Python even though the overridden
     * type is nullable.
     */
    override val targetLanguageId: String? = "Python"
}
