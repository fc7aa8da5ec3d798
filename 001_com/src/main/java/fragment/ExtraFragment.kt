package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quanelia.server.ctsaide.R

/**
 * The extra main tab, added only outside review mode: one frame for the feed that fills it.
 */
class ExtraFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.app_fragment_found, container, false)
    }
}
