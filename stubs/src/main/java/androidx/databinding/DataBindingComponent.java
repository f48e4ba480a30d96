// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not built here).
// The app has no binding adapters, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
