package s7;

import androidx.viewbinding.ViewBinding;

/** androidx.viewbinding.ViewBinding under the name the payments view bindings implement. */
public interface a_2 extends ViewBinding {
}
