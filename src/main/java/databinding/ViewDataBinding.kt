package databinding

/** BaseActivity's name for the data-binding base class. */
typealias ViewDataBinding = androidx.databinding.ViewDataBinding
