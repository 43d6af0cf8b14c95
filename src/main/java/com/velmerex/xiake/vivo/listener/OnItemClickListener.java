/*
 * Reports the tapped list position; MainActivity opens the game at that position.
 */
package com.velmerex.xiake.vivo.listener;

/**
 * 列表项点击监听
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
