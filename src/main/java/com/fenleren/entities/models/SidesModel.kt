package com.fenleren.entities.models

class SidesModel
