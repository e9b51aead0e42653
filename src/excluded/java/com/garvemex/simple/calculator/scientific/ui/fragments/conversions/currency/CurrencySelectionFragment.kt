/*
 * Lists currencies in a RecyclerView and scrolls to the first one matching what the user types in
 * a search field. setupViews gives the adapter the provider's list and copies that list into
 * allUnits and filteredUnits. It also wires the back button and a text watcher. The watcher
 * searches allUnits rather than the adapter, so its index only lands on the right row while
 * allUnits keeps the same order as the submitted list.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.conversions.currency

import android.text.Editable
import android.text.TextWatcher
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import databinding.FragmentCurrencySelectionBinding
import navargs.CurrencySelectionArgs
import adapters.CurrencyAdapter
import units.UnitsProvider
import listeners.CurrencyUnitsListener

class CurrencySelectionFragment : BaseFragment<FragmentCurrencySelectionBinding>(R.layout.fragment_currency_selection), CurrencyUnitsListener {

    /**
     * The fragment passes itself as the adapter's CurrencyUnitsListener.
     */
    private val _adapterCurrencySelection by lazy { CurrencyAdapter(this) }
    private lateinit var filteredUnits: ArrayList<Currency>
    private val dpSelectionUnits by lazy { UnitsProvider() }
    private lateinit var allUnits: ArrayList<Currency>
    private val args: CurrencySelectionArgs by navArgs()

    companion object {
        private const val INITIAL_POSITION = 0
    }

    override fun setupViews() {
        binding.layoutCurrency.rvCurrencies.adapter = _adapterCurrencySelection
        _adapterCurrencySelection.submitList(dpSelectionUnits.getUnitsList())
        allUnits = ArrayList(dpSelectionUnits.getUnitsList())
        filteredUnits = ArrayList(dpSelectionUnits.getUnitsList())
        binding.layoutCurrency.ivBack.setOnClickListener {
            // navigateUp returns false when nothing can be popped, so the activity is finished
            // instead.
            if (!findNavController().navigateUp())
                requireActivity().finish()
        }
        binding.layoutCurrency.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Scrolls the list to the first currency matching the query
            override fun afterTextChanged(s: Editable?) {
                if (binding.layoutCurrency.etSearch.text.toString() == "") {
                    binding.layoutCurrency.rvCurrencies.layoutManager?.scrollToPosition(0)
                }
                // The match ignores case and checks the pair or the title. For example, the query
                // "usd" hits a pair containing "USD". An empty query is contained in every string,
                // so it gives index 0.
                val filterResults = allUnits.indexOfFirst {currency ->
                    currency.pair.uppercase().contains(s.toString().uppercase()) || currency.title.uppercase().contains(s.toString().uppercase())
                }
                binding.layoutCurrency.rvCurrencies.layoutManager?.scrollToPosition(filterResults)
            }
        })
    }

    override fun setupObservers() {}

}
