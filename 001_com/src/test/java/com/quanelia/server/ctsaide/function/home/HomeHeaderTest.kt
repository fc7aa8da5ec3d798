/*
 * Checks the home header's pick order: each read builds a fresh view model, so recording a run in
 * a cooldown moves the pick to the next feature.
 */
package com.quanelia.server.ctsaide.function.home

import com.quanelia.server.ctsaide.function.antivirus.AntivirusCooldown
import com.quanelia.server.ctsaide.function.clean.accelerate.AccelerateCooldown
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeHeaderTest {

    /**
     * A new view model per call sees the cooldowns as they stand now; the !! fails the test if
     * nothing was selected.
     */
    private fun header() = HomeViewModel().apply { updateCurrentFunction() }.selectedFunction.value!!.functionType

    /** The header card offers one-key speed-up first and steps past each feature still in its cooldown. */
    @Test
    fun headerStepsPastFeaturesInTheirCooldown() {
        assertEquals(HomeFunctionType.ONE_ACCELERATION, header())
        AccelerateCooldown.recordRun()
        assertEquals(HomeFunctionType.VIRUS_KILL, header())
        AntivirusCooldown.recordRun()
        assertEquals(HomeFunctionType.PHONE_DETECTION, header())
    }
}
