/*
 * Checks the Python experiment layout and groups against fixed expectations. The first test
 * connects a layout and compares its single release block and its EAP block field by field,
 * including the order of groups, since list equality compares element by element. The second
 * applies one group's two setups to fresh settings inside with, which brings the member extensions
 * into scope. The third checks entry ids and targets.
 */
package org.jetbrains.completion.full.line.python

import com.intellij.ml.inline.completion.impl.kit.MultilinePolicyType
import com.intellij.ml.inline.completion.impl.relevance.FilterModelState
import org.jetbrains.completion.full.line.experiments.CommonExperiments
import org.jetbrains.completion.full.line.language.ModelSettings
import org.jetbrains.completion.full.line.language.supporters.FormatterType
import org.jetbrains.completion.full.line.language.supporters.FullLineLanguageSettings
import org.jetbrains.completion.full.line.language.supporters.MultilinePostProcessorType
import org.junit.Assert.assertEquals
import org.junit.Test

class PythonExperimentsTest {
    @Test
    fun `connector registers a disabled release block and an enabled EAP block`() {
        val layout = PythonExperimentConnector().connect("Python")

        assertEquals("Python", layout.languageId)
        val release = layout.releases.single()
        assertEquals("2025.1", release.version)
        assertEquals(false, release.enabled)
        // The delta 0.0 demands an exact match with the default fraction 1.0.
        assertEquals(1.0, release.userFraction, 0.0)
        assertEquals(
            listOf(CommonExperiments.DefaultControl, PythonExperiments.FullLinePythonFimSkipLines5FilterModelV2),
            release.groups,
        )
        val eap = layout.eapBlock!!
        assertEquals(true, eap.enabled)
        assertEquals(
            listOf(PythonExperiments.FullLinePythonMultiline, PythonExperiments.FullLinePythonMultilineFim),
            eap.groups,
        )
    }

    @Test
    fun `a group's setups override model and language settings`() {
        val model = ModelSettings()
        val language = FullLineLanguageSettings()
        with(PythonExperiments.FullLinePythonMultilineFimSkipLines5) {
            model.modelSettingsSetup()
            language.languageSettingsSetup()
        }

        assertEquals("0.1.198-native-llama-bundle", model.nativeLLaMAVersion)
        assertEquals(true, model.fimModel)
        assertEquals(5, model.fimSettings.nLinesToSkip)
        assertEquals(FilterModelState.Silent, language.filterModelState)
        assertEquals(MultilinePolicyType.SUITABLE, language.multilinePolicy)
        assertEquals(FormatterType.Indents, language.formatterType)
        assertEquals(MultilinePostProcessorType.Empty, language.multilinePostProcessorType)
    }

    @Test
    fun `ids are unique and every entry targets Python`() {
        // Only PythonExperiments entries are checked; the shared DefaultControl group, whose
        // target is null, is not among them.
        val entries = PythonExperiments.entries
        // A duplicate id shrinks the set: four entries with ids 1, 2, 2, 3 give a set of three,
        // failing the test.
        assertEquals(entries.size, entries.map { it.id }.toSet().size)
        assertEquals(setOf("Python"), entries.map { it.targetLanguageId }.toSet())
    }
}
