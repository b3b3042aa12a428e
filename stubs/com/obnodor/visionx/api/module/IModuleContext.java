package com.obnodor.visionx.api.module;

import java.util.List;

/**
 * Stand-in for the host's module context.
 */
public interface IModuleContext
{
    IDBConnection getDBConnection();

    String translate(String pText);

    void updateClasspath(List<String> pClasspath) throws Exception;
}
