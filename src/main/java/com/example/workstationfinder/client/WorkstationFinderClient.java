/*
 * Client entry point; its initializer registers nothing and runs no code.
 */
package com.example.workstationfinder.client;

import net.fabricmc.api.ClientModInitializer;

public class WorkstationFinderClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}
