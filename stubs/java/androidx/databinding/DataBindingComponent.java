// Stand-in for the androidx.databinding runtime (not served): DataBindingComponent, generated per
// app in a real build; all binding adapters of this app are static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
