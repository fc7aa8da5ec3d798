package adloader

import app.ads.AdLoader

/**
 * The express and reward loaders are ad loaders under their own names.
 */
interface ExpressAdLoader : AdLoader

interface RewardAdLoader : AdLoader
