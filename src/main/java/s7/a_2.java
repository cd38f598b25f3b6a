package s7;

/** The app's own alias of the view binding type androidx.viewbinding.ViewBinding. */
public interface a_2 extends androidx.viewbinding.ViewBinding {
}
