// Stand-in for the Android data-binding runtime (com.android.databinding:library): the component
// interface the generated bindings hand around. The app declares no instance binding adapters,
// so it has no members.
package android.databinding;

public interface DataBindingComponent {
}
