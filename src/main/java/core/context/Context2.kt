package core.context

interface Context2
