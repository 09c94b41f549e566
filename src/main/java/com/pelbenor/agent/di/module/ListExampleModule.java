/*
 * Injection module for the list screen; it declares no bindings.
 */
package com.pelbenor.agent.di.module;

import dagger.Module;

@Module
public class ListExampleModule {
}
