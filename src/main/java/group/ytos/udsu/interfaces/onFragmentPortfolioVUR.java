/*
 * Single callback that receives an EPVUR object from its caller.
 */
package group.ytos.udsu.interfaces;

import group.ytos.udsu.model.portfolio.vur.EPVUR;

public interface onFragmentPortfolioVUR {
    void OnOpenFragmentPortfolioVURDetail(EPVUR ep);
}
