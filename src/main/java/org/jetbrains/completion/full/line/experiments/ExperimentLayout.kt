package org.jetbrains.completion.full.line.experiments

/**
 * The experiment layout of one language: its release blocks, each with its version, and the EAP
 * block, built with [experiments], [release] and [eap].
 */
class ExperimentLayout(val languageId: String) {
    val releases = mutableListOf<ExperimentBlock>()
    var eapBlock: ExperimentBlock? = null
}

/**
 * One block of the layout: [userFraction] of the users are split across [groups], only while the
 * block is [enabled]. The EAP block has no [version].
 */
class ExperimentBlock(val version: String?) {
    var enabled = true
    /**
     * 1.0 puts every user into the block's groups.
     */
    var userFraction = 1.0
    var groups: List<FullLineExperiment> = emptyList()
}

fun experiments(languageId: String, setup: ExperimentLayout.() -> Unit) =
    ExperimentLayout(languageId).apply(setup)

fun ExperimentLayout.release(version: String, setup: ExperimentBlock.() -> Unit) {
    // Each call appends a block, so blocks keep the order in which they were declared.
    releases += ExperimentBlock(version).apply(setup)
}

fun ExperimentLayout.eap(setup: ExperimentBlock.() -> Unit) {
    // A second eap call replaces the first block.
    eapBlock = ExperimentBlock(null).apply(setup)
}
