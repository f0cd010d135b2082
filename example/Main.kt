// Example: does the host IDE's part. Loads the Python experiment layout and prints, for each block,
// the settings that each of its groups applies to fresh model and language settings.
package org.jetbrains.completion.full.line.example

import org.jetbrains.completion.full.line.experiments.ExperimentBlock
import org.jetbrains.completion.full.line.language.ModelSettings
import org.jetbrains.completion.full.line.language.supporters.FullLineLanguageSettings
import org.jetbrains.completion.full.line.python.PythonExperimentConnector

fun main(args: Array<String>) {
    // With no argument the layout is loaded for "Python".
    val layout = PythonExperimentConnector().connect(args.firstOrNull() ?: "Python")
    layout.releases.forEach { printBlock("release ${it.version}", it) }
    // Some layouts have no EAP block, so it is printed only when present.
    layout.eapBlock?.let { printBlock("eap", it) }
}

private fun printBlock(title: String, block: ExperimentBlock) {
    println("$title: enabled=${block.enabled}, userFraction=${block.userFraction}")
    for (group in block.groups) {
        // Each group gets fresh settings so that one group's overrides never carry over into the
        // next group's printout.
        val model = ModelSettings()
        val language = FullLineLanguageSettings()
        // The setups are member extensions, so they can only be called with the group in scope.
        with(group) {
            model.modelSettingsSetup()
            language.languageSettingsSetup()
        }
        println("  $group (id ${group.id})")
        println("    model: bundle=${model.nativeLLaMAVersion}, fim=${model.fimModel}, " +
            "iterations=${model.numIterations}, linesToSkip=${model.fimSettings.nLinesToSkip}")
        println("    language: filter=${language.filterModelState}, policy=${language.multilinePolicy}, " +
            "formatter=${language.formatterType}, postProcessor=${language.multilinePostProcessorType}")
    }
}
