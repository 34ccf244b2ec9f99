package com.waynell.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for the falling-drops view: once startAnimation() is called, each given
 * drawable falls down the view and starts again from the top, at a random place, size and speed.
 */
public class DropAnimationView extends View implements Runnable
{
	private static final long FRAME_MS = 16;

	private final Random random = new Random();
	private final List<Drop> drops = new ArrayList<>();
	private int largeSizePx;
	private boolean running;

	public DropAnimationView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setLargeSize(24);
	}

	public void setDrawables(int... drawableIds)
	{
		drops.clear();
		for (int id : drawableIds)
		{
			drops.add(new Drop(getContext().getDrawable(id)));
		}
	}

	/** The largest size of a drop, in dp; each drop is drawn between half of it and all of it. */
	public void setLargeSize(int sizeDp)
	{
		largeSizePx = Math.max(2, Math.round(sizeDp * getResources().getDisplayMetrics().density));
	}

	/** Starts the drops falling. */
	public void startAnimation()
	{
		if (!running)
		{
			running = true;
			post(this);
		}
	}

	public boolean isRunning()
	{
		return running;
	}

	@Override
	public void run()
	{
		for (Drop drop : drops)
		{
			drop.fall();
		}
		invalidate();
		postDelayed(this, FRAME_MS);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		for (Drop drop : drops)
		{
			drop.draw(canvas);
		}
	}

	private final class Drop
	{
		private final Drawable drawable;
		private boolean placed;
		private int x, size;
		private float y, speed;

		Drop(Drawable drawable)
		{
			this.drawable = drawable;
		}

		void fall()
		{
			if (getHeight() == 0)
			{
				return;
			}
			if (!placed || y > getHeight())
			{
				size = largeSizePx / 2 + random.nextInt(largeSizePx / 2 + 1);
				x = random.nextInt(Math.max(1, getWidth() - size));
				y = -size - random.nextInt(getHeight());
				speed = largeSizePx * (0.05f + 0.1f * random.nextFloat());
				placed = true;
			} else
			{
				y += speed;
			}
		}

		void draw(Canvas canvas)
		{
			if (placed)
			{
				drawable.setBounds(x, (int) y, x + size, (int) y + size);
				drawable.draw(canvas);
			}
		}
	}
}
