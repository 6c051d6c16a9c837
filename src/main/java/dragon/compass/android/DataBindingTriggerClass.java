/*
 * Empty class annotated with @BindingBuildInfo from the data binding library; it declares no
 * members.
 */
package dragon.compass.android;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
