/*
 * Lets HiltBaseFragment2's component inject a ReceptionFragment.
 */
package app.lounge2;

public interface TaggedFragmentInjector {

    void inject(ReceptionFragment receptionFragment);
}
