/*
 * Work screen changes in this stub are only printed to standard output.
 */
package com.obnodor.visionx;

import com.obnodor.visionx.api.module.IModuleContext;

/**
 * Stand-in for the host's module base class: prints its menu changes.
 */
public abstract class AbstractModule
{
    public abstract void install(IModuleContext pContext) throws Exception;

    public abstract void uninstall(IModuleContext pContext) throws Exception;

    protected void addWorkScreen(IModuleContext pContext, String pClass, String pMenu, String pText, String pToolTip,
            String pSmallImage, String pMediumImage, String pLargeImage)
    {
        System.out.println("added " + pMenu + "/" + pText + ": " + pClass);
    }

    protected void removeWorkScreen(IModuleContext pContext, String pClass)
    {
        System.out.println("removed " + pClass);
    }
}
