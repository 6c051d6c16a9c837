/*
 * Uses the base course view model unchanged under this package's name.
 */
package dragon.compass.android.viewmodel

import com.wz.platform.compass.viewmodel.CourseViewModel

class XLCourseViewModel : CourseViewModel()
