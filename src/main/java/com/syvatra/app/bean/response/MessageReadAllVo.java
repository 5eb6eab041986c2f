/*
 * Response shape with public fields only: an outer resultInfo object, a nested status block, and a
 * sysdata object holding valid and invalid counts. Missing objects stay null and missing numbers
 * stay 0.
 */
package com.syvatra.app.bean.response;

public class MessageReadAllVo {

    public ResultInfoDTO resultInfo;

    public static class ResultInfoDTO {

        public int type;
        public int messageCode;
        public String message;
        public boolean success;
        /**
         * fileNo and details are typed Object, so their contents must be cast by the caller.
         */
        public Object fileNo;
        public Object details;
        public SysdataDTO sysdata;
        public int index;

        public static class SysdataDTO {

            public int valid;
            public int invalid;
        }
    }
}
