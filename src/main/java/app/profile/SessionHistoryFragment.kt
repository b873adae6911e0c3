/*
 * Shows a vertical session list through FeaturedSessionAdapter. The adapter is given four empty
 * strings, so no session data reaches it from this fragment.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.FeaturedSessionAdapter
import app.lounge2.BaseFragment
import com.torritra.ecnoviembre2022.R
import app.binding.SessionHistoryBinding

class SessionHistoryFragment : BaseFragment() {

	private lateinit var binding: SessionHistoryBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Inflated with no parent and cast to SessionHistoryBinding; the cast fails if the layout
		// produces another binding type.
		binding = DataBindingUtil.inflate<ViewDataBinding>(
			LayoutInflater.from(context), R.layout.fragment_session_history,
			null, false
		) as SessionHistoryBinding
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Set adapter for sessions
		binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
		// Four empty entries fix the row count at four.
		val list = ArrayList<String>()
		list.add("")
		list.add("")
		list.add("")
		list.add("")
		binding.recyclerView.adapter = FeaturedSessionAdapter(list, requireActivity(), requireContext())
	}

	/**
	 * Exposes the binding to other code. It throws if called before onCreateView has assigned it.
	 */
	fun getBinding(): SessionHistoryBinding {
		return binding
	}
}
