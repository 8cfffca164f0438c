// The marquee title's scroll loop under the name AutoplayHeader gives it: animatable, scroll distance, density,
// initial delay.
package app.autoplay.ui

typealias MarqueeAnimation = ProgressLoop
