/* The binding of a layout whose views the code reads through no field. */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TmdSilentMgrActivityBinding extends ViewDataBinding {
    public TmdSilentMgrActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
