/*
 * Single callback that receives an EPUR object from its caller.
 */
package group.ytos.udsu.interfaces;

import group.ytos.udsu.model.portfolio.ur.EPUR;

public interface onFragmentPortfolioURDetail {
    void OnOpenFragmentPortfolioURDetail(EPUR ep);
}
