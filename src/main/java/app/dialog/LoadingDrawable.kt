/*
 * Draws and animates a twelve-spoke activity indicator. An animator built at construction runs
 * from 30 to 3600 over ten seconds and repeats forever. Each tick snaps the value to a step in
 * angle and invalidates, and draw rotates the whole wheel by that angle. start, stop and isRunning
 * forward to that animator.
 */
package app.dialog

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

class LoadingDrawable : Drawable(), Animatable {

    private val paint = Paint()

    private val path = Path()

    var angle: Int = 0

    var animator: ValueAnimator? = null


    /**
     * Integer division drops the remainder, so 47 becomes 30 and 359 becomes 330. The wheel
     * therefore jumps a whole spoke at a time, about twelve jumps per second, since roughly 3570
     * degrees pass in ten seconds.
     */
    private fun onAnimationUpdate(animation: ValueAnimator) {
        // snap the rotation to 30-degree steps
        angle = (animation.animatedValue as Int) / 30 * 30
        invalidateSelf()
    }

    fun setColor(color: Int) {
        paint.color = color
    }


    init {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.color = -0x555556

        initAnimator()
    }

    fun initAnimator() {
        val animator = ValueAnimator.ofInt(30, 360 * 10)
        animator.addUpdateListener { animation: ValueAnimator ->
            onAnimationUpdate(
                animation
            )
        }
        animator.duration = 10000
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        this.animator = animator



    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val width = bounds.width()
        val height = bounds.height()
        canvas.save()
        canvas.rotate(angle.toFloat(), width / 2.0f, height / 2.0f)
        // Spoke thickness is 1/20 of the width, never below one pixel. Width 100 gives 5, so each
        // spoke is a capsule from x 70 to 100 with round caps of radius 5.
        val lineWidth = (width / 20).coerceAtLeast(1)
        for (i in 0..11) { // 12个粗细的圆角矩形
            path.reset()
            path.addCircle(
                width - lineWidth.toFloat(), height / 2.0f,
                lineWidth.toFloat(), Path.Direction.CW
            )
            path.addRect(
                width - 5 * lineWidth.toFloat(), height / 2 - lineWidth.toFloat(),
                width - lineWidth.toFloat(), height / 2 + lineWidth.toFloat(), Path.Direction.CW
            )
            path.addCircle(
                width - 5 * lineWidth.toFloat(), height / 2f,
                lineWidth.toFloat(), Path.Direction.CW
            )
            // Alpha grows with the spoke index to form the fading tail: i 0 gives 85, i 9 gives
            // 238, and i 10 and 11 reach the 255 cap.
            paint.alpha = (17 * (i + 5)).coerceAtMost(255)
            // Rotating before drawing places the spokes at angle+30 through angle+360, with the
            // offsets accumulating inside the save/restore pair.
            canvas.rotate(30f, width / 2.0f, height / 2.0f) // 旋转30度角
            canvas.drawPath(path, paint)
        }
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        paint.colorFilter = cf
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun start() {

        if (animator != null && animator!!.isRunning) return
        animator!!.start()
    }

    override fun stop() {
        if (animator!!.isRunning) {
            animator!!.cancel()
        }
    }

    override fun isRunning(): Boolean {
        return animator!!.isRunning
    }
}
