// Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding:databinding-runtime
// and its generated component; no registry here serves them). The app declares no instance binding
// adapters, so the component has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
