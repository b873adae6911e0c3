package com.torritra.application;

/**
 * HiltApplicationBase casts the singleton component to this in onCreate.
 */
public interface TorritraApplicationClass_GeneratedInjector {
    void injectTorritraApplicationClass(TorritraApplicationClass torritraApplicationClass);
}
