// Stand-in for the uni-app host's module base class (uni-app offline SDK, not served): the host
// calls destroy() when the page that owns the module goes away.
package io.dcloud.feature.uniapp.common;

public abstract class UniDestroyableModule extends UniModule {
    public abstract void destroy();
}
