// Stand-in for the uni-app host's component description (uni-app offline SDK, not served).
package io.dcloud.feature.uniapp.ui.action;

public class AbsComponentData {
}
