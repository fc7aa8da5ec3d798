/*
 * Opens the phone-check result screen with score and channel extras and checks its button, its
 * optimize panel and two headline texts.
 */
package com.quanelia.server.ctsaide.function.optimization

import android.app.Application
import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckPhoneResultActivityTest {
    @Test
    fun showsScoreAndChannelFromItsExtras() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckPhoneResultActivity::class.java)
            .putExtra("score", 93).putExtra("channel", 149)
        val binding = Robolectric.buildActivity(CheckPhoneResultActivity::class.java, intent).setup().get().binding
        assertEquals("一键优化", binding.valueView.text.toString())
        assertEquals(View.VISIBLE, binding.optimizationCl.visibility)
        assertEquals("当前手机评分93分", binding.subtitleView.text.toString())
        assertEquals("已为您优化149项", binding.titleView.text.toString())
    }
}
