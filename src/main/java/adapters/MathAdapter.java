/*
 * Shows saved formulas in a RecyclerView, rendering each one's equation text inside a WebView. The
 * listener field must be set before rows are created. Each holder then gets a MathClickListener on
 * its container, which reports taps back through that listener. On every bind the item and
 * listener go into the binding, and colors are read from the first constructor context. An HTML
 * page embedding the equation and the MathJax script is then loaded into the row's WebView.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable;

import listeners.MathCallback;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.FormulaBindingBase;

public final class MathAdapter extends ListAdapter<MathTable, RecyclerView.ViewHolder> {
    public final MathTable mathTable;
    /**
     * Source of the background and text colors. When null, neither color is read and the
     * background stays as it was.
     */
    public final Context context;
    public final Context secondaryContext;

    /**
     * Public and mutable; read when holders are created and again on every bind.
     */
    public MathCallback listener;
    public static final MathDiffCallback DIFF_CALLBACK = new MathDiffCallback();

    public MathAdapter(Context context, Context context2) {

        super(DIFF_CALLBACK);
        this.mathTable=null;
        this.context=context;
        this.secondaryContext=context2;
    }

    public final class MathViewHolder extends RecyclerView.ViewHolder {
        public final FormulaBindingBase binding;

        public MathViewHolder(FormulaBindingBase binding, MathCallback listener) {
            super(binding.getRoot());
            this.binding=binding;
            // The adapter is passed so the listener can look up the tapped row in the current list
            // at click time.
            MathClickListener mathClickListener = new MathClickListener(this, listener, MathAdapter.this);
            binding.container.setOnClickListener(mathClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        FormulaBindingBase formulaBindingBase = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recyclerview_math, parent, false);
        MathCallback mathsInterface = this.listener;
        // Throws NullPointerException if listener was not assigned before the first layout.
        Intrinsics.checkNotNull(mathsInterface);
        return new MathViewHolder(formulaBindingBase, mathsInterface);
    }

    /**
     * Rows match when their ids are equal. A matched row is rebound only when the whole entries
     * are unequal.
     */
    public static final class MathDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            MathTable oldValue=(MathTable) oldItem;
            MathTable newValue=(MathTable) newItem;
            return Intrinsics.areEqual(oldValue, newValue);
        }
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            MathTable oldValue=(MathTable) oldItem;
            MathTable newValue=(MathTable) newItem;
            return oldValue.getId() ==newValue.getId();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MathTable item = getItem(i);
        // A null entry is skipped, so a recycled row keeps its last page.
        if (item==null) {
            return;
        }
        MathViewHolder holder=(MathViewHolder) viewHolder;

        FormulaBindingBase binding = holder.binding;
        binding.setMathTable(item);
        binding.setFormula(this.listener);
        String equationTv = item.getEquationTv();
        WebView webView = binding.webView;
        // JavaScript must be on for the MathJax script and the page's onload handler to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        // Stays null when there is no context, since no text color is then read.
        String colorHex = null;
        Context itemContext = this.context;
        Integer backgroundColor;
        if (itemContext != null) {
            backgroundColor = ContextCompat.getColor(itemContext, R.color.conversion_item_color);
        } else {
            backgroundColor = null;
        }
        if (backgroundColor != null) {
            webView.setBackgroundColor(backgroundColor.intValue());
        }
        Number textColor;
        if (itemContext != null) {
            textColor = ContextCompat.getColor(itemContext, R.color.icon_color);
        } else {
            textColor = null;
        }
        webView.setVerticalScrollBarEnabled(true);
        // The over-scroll effect shows only when the content can scroll.
        webView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        if (textColor != null) {
            // Drops the alpha byte of the ARGB color for the CSS color value
            String hex = Integer.toHexString(textColor.intValue());
            // For example, a color of 0xFF1E1E1E gives "ff1e1e1e", and the substring "1e1e1e"
            // becomes the CSS color.
            colorHex = hex.substring(2);
        }
        // The page centers the expression in a flex container that fills the viewport and keeps
        // its whitespace and line breaks with pre-wrap. On load it calls onDynamicValueSet on an
        // object named AndroidInterface.
        String str = "<!DOCTYPE html>\n    <html>\n    <head>\n        <style>\n            /* Preserve whitespace */\n            #container {\n                display: flex;\n                justify-content: center;\n                align-items: center;\n                height: 100vh; /* 100% of viewport height */\n                width: 100vw; /* 100% of viewport width */\n                text-align: center;\n                padding-left: 10px; /* Adjust the left padding as needed */\n            }\n\n            #mathExpression {\n                white-space: pre-wrap;\n            }\n        </style>\n        <script type=\"text/javascript\"\n                src=\"https://cdnjs.cloudflare.com/ajax/libs/mathjax/3.2.0/es5/tex-mml-chtml.js\">\n        </script>\n        <script type=\"text/javascript\">\n            function loadMathJax() {\n                MathJax.typesetClear([document.getElementById('mathExpression')]);\n                MathJax.typesetPromise([document.getElementById('mathExpression')]);\n            }\n\n            // Scroll the content to the top when the page loads\n            window.onload = function() {\n                document.getElementById('container').scrollEnd = 0;\n                AndroidInterface.onDynamicValueSet();\n            };\n        </script>\n    </head>\n    <body>\n    <div id=\"container\">\n        <div id=\"mathSolution\">\n            <p id=\"mathExpression\" style=\"color: #" + colorHex + ";\">\n                " + equationTv + "\n            </p>\n        </div>\n    </div>\n    </body>\n    </html>";
        // The page is loaded from this string with no base URL. The MathJax script is referenced
        // by absolute address, so typesetting needs network access.
        webView.loadDataWithBaseURL(null, str, "text/html", "UTF-8", null);
    }
}
