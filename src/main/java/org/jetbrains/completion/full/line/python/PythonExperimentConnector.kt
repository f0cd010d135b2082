/*
 * Passes languageId to the experiments builder to declare a release block and an eap block, each
 * offering a list of experiment groups taken from CommonExperiments and PythonExperiments.
 */
package org.jetbrains.completion.full.line.python

import org.jetbrains.completion.full.line.experiments.CommonExperiments
import org.jetbrains.completion.full.line.experiments.FullLineExperimentConnector
import org.jetbrains.completion.full.line.experiments.eap
import org.jetbrains.completion.full.line.experiments.experiments
import org.jetbrains.completion.full.line.experiments.release

internal class PythonExperimentConnector : FullLineExperimentConnector {
    override fun connect(languageId: String) = experiments(languageId) {
        release("2025.1") {
            // The release block sets enabled to false alongside a full user fraction, so the group
            // list below is kept declared while that flag is off.
            enabled = false
            userFraction = 1.0

            groups = listOf(
                CommonExperiments.DefaultControl,
                PythonExperiments.FullLinePythonFimSkipLines5FilterModelV2,
            )
        }

        // Only groups is assigned here, so enabled and userFraction for eap keep whatever values
        // the builder starts with.
        eap {
            groups = listOf(
                PythonExperiments.FullLinePythonMultiline,
                PythonExperiments.FullLinePythonMultilineFim,
            )
        }
    }
}
