/*
 * Lists twelve named transformer styles as enum constants, in declaration order.
 */
package com.renvilia.lib_core.view.xbanner.transformers;

public enum Transformer {
    Default,
    Alpha,
    Rotate,
    Cube,
    Flip,
    Accordion,
    ZoomFade,
    ZoomCenter,
    ZoomStack,
    Stack,
    Depth,
    Zoom
}
