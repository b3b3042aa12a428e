/*
 * Installs the module twice, then uninstalls it, checking the classpath each step reports and that
 * USERS keeps a PROFILE_IMAGE column, since the selects fail otherwise.
 */
package com.obnodor.module;

import static org.junit.Assert.assertEquals;

import com.obnodor.visionx.ModuleHost;

import java.util.List;

import org.junit.Test;

/**
 * Tests the module's jobs through the host stand-in.
 */
public class UserManagementModuleTest
{
    @Test
    public void installTwiceThenUninstall() throws Exception
    {
        ModuleHost host = new ModuleHost();
        UserManagementModule module = new UserManagementModule();
        List<String> classpath = List.of("libs/server/usermanagementserver.jar");

        module.install(host);
        module.install(host);
        assertEquals(classpath, host.classpath);
        host.executeSqlAll("select PROFILE_IMAGE from USERS");

        // Cleared so the next assertion proves that uninstall itself reports the classpath.
        host.classpath = null;
        module.uninstall(host);
        assertEquals(classpath, host.classpath);
        host.executeSqlAll("select PROFILE_IMAGE from USERS");
    }
}
