/*
 * Contract that InjectableFragmentC's component must meet, so the fragment can pass itself in.
 */
package app.lounge2;

public interface FragmentInjector3 {
    void inject(ParticipateChatFragment participateChatFragment);
}
