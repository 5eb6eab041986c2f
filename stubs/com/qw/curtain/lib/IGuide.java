// Stand-in for Curtain's IGuide (com.qw.curtain.lib), which is not served here: a guide that is showing.
package com.qw.curtain.lib;

public interface IGuide {

    void dismissGuide();
}
