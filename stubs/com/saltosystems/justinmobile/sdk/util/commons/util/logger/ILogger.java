// Stand-in for the Salto SDK's logger type (not served): what its callers log through.
package com.saltosystems.justinmobile.sdk.util.commons.util.logger;

public interface ILogger {

    void debug(String message);
}
