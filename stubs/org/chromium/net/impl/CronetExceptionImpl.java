// Stand-in for Cronet's Java implementation's CronetExceptionImpl (org.chromium.net.impl is not served; only
// cronet-api is): the exception a URL request fails with when the implementation itself cannot go on.
package org.chromium.net.impl;

import org.chromium.net.CronetException;

public class CronetExceptionImpl extends CronetException {
    public CronetExceptionImpl(String message, Throwable cause) {
        super(message, cause);
    }
}
